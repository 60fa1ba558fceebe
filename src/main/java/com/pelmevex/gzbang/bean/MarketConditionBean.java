/*
 * Stores three lists of market condition items (types, species and validity types) with
 * hand-written accessors instead of Lombok or serialization annotations.
 */
package com.pelmevex.gzbang.bean;

import java.util.List;

/**
 * 市场行情.
 */

public class MarketConditionBean {

    private List<MarketConditionItemBean> types;

    public List<MarketConditionItemBean> getTypes() {
        return types;
    }

    /**
     * Keeps the given reference as is, as the other setters do, so later edits to that list show
     * up in this bean.
     */
    public void setTypes(final List<MarketConditionItemBean> types) {
        this.types = types;
    }

    public List<MarketConditionItemBean> getSpecies() {
        return species;
    }

    public void setSpecies(final List<MarketConditionItemBean> species) {
        this.species = species;
    }

    public List<MarketConditionItemBean> getValidityTypes() {
        return validityTypes;
    }

    public void setValidityTypes(final List<MarketConditionItemBean> validityTypes) {
        this.validityTypes = validityTypes;
    }

    private List<MarketConditionItemBean> species;

    private List<MarketConditionItemBean> validityTypes;
}
