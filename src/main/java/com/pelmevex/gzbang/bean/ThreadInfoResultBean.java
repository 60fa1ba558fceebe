/*
 * One page of thread records; unannotated fields match JSON keys by their exact names.
 */
package com.pelmevex.gzbang.bean;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class ThreadInfoResultBean {

    public int page;
    public int pagesize;
    public int totalCount;
    public List<ThreadInfoBean> threads;


}
