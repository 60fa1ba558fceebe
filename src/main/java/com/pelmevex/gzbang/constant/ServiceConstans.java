/*
 * Holds relative paths of server handlers, each without a leading slash, so joining one to a base
 * address that ends in "/" gives a single separator. The paths use three prefixes: AppletService/,
 * Service/ and ClientService/. The prefix is part of the string and must be kept when a base is
 * put in front.
 */
package com.pelmevex.gzbang.constant;

public class ServiceConstans {

    //小程序服务
    public static final String AppletCommonService = "AppletService/CommonService.ashx";

    /****===========客户端websevice================*****/
    public static final String ClientCommonService = "Service/CommonService.ashx";
    public static final String ClientUpgradeService = "Service/ClientUpgradeService.ashx";
    public static final String ClientMarketService = "Service/VillageService.ashx";

    public static final String ClientSearchService = "ClientService/SearchAPI.ashx";
    public static final String ClientServiceCommonService = "ClientService/CommonAPI.ashx";
    public static final String ClientUserService = "ClientService/UserAPI.ashx";
    public static final String ClientNewsService = "ClientService/NewsAPI.ashx";
    public static final String ClientThreadService = "ClientService/ThreadAPI.ashx";
    public static final String ClientDealerService = "ClientService/DealerAPI.ashx";
    public static final String ClientManufacturerService = "ClientService/ManufacturerAPI.ashx";
    /**
     * Unlike its neighbours in this group, this path uses the Service/ prefix rather than
     * ClientService/.
     */
    public static final String ClientRegionService = "Service/RegionService.ashx";


    //=============农资商城========================
    public static final String ClientPesticideService = "ClientService/PesticideAPI.ashx";
    /**
     * Each of these five differs from the others only in the file name after ClientService/.
     */
    public static final String ClientFungicideService = "ClientService/FungicideAPI.ashx";
    public static final String ClientHerbicideService = "ClientService/HerbicideAPI.ashx";
    public static final String ClientFertilizerService = "ClientService/FertilizerAPI.ashx";
    public static final String ClientGrowthService = "ClientService/GrowthRegulatorAPI.ashx";


    /****===========服务商后台websevice================*****/
    public static final String ServicePesticideService = "Service/MotorbikeService.ashx";
    public static final String ServiceFungicideService = "Service/BikeService.ashx";
    public static final String ServiceHerbicideService = "Service/BikeService1.ashx";
    public static final String ServiceFertilizerService = "Service/FertilizerService.ashx";
    public static final String ServiceGrowthService = "Service/BikeService2.ashx";

}
