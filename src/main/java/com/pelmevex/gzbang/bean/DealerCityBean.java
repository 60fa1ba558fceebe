/*
 * Holds a city and its province as code and name pairs, using plain public fields with
 * hand-written getters and setters, no JSON key mapping and no Lombok.
 */
package com.pelmevex.gzbang.bean;

public class DealerCityBean {

    /**
     * These fields are public and also have accessors, so callers may read or set them either way.
     */
    public String cityCode;
    public String cityName;
    public String provinceCode;
    public String provinceName;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
