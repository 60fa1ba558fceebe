// Stand-in for the app's own server (not available): answers server-api.md's calls from data.json.
package com.pelmevex.gzbang.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The API calls. Every answer is the envelope {"status": 1 success / 0 failure, "msg": text,
 * "data": payload or null}. Records are the data.json rows with the beans' Gson keys; extra keys
 * (Cat, Tags, Hits) are filter tags the app ignores.
 */
class Api {

    static final int OK = 1;
    static final int FAIL = 0;

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final List<String> PATHS = Arrays.asList("ClientService/SearchAPI.ashx",
            "ClientService/ThreadAPI.ashx", "ClientService/NewsAPI.ashx", "ClientService/CommonAPI.ashx",
            "AppletService/CommonService.ashx", "ClientService/DealerAPI.ashx", "ClientService/ManufacturerAPI.ashx",
            "ClientService/UserAPI.ashx", "Service/VillageService.ashx", "Service/ClientUpgradeService.ashx");

    private final JsonObject db;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Long> smsExpiry = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> inquiries = new ArrayList<>();
    private final List<String> syncedOrders = new ArrayList<>();
    private final Random random = new Random();
    private int nextId = 1;

    Api(JsonObject db) {
        this.db = db;
        for (JsonObject u : rows("users")) {
            users.put(str(u, "PhoneNumber"), u);
        }
    }

    /** The JSON envelope for a call, or null when the path is unknown (HTTP 404). */
    synchronized String answer(String path, Map<String, String> q) {
        String action = q.containsKey("method") ? q.get("method") : q.getOrDefault("Method", "");
        JsonObject env = new JsonObject();
        try {
            JsonElement data = call(path, action, q);
            if (data == null) {
                return null;
            }
            env.addProperty("status", OK);
            env.addProperty("msg", "成功");
            env.add("data", data);
        } catch (RuntimeException e) {
            env.addProperty("status", FAIL);
            env.addProperty("msg", e instanceof Fail ? e.getMessage() : e instanceof NumberFormatException ? "参数错误" : "服务器错误");
            env.add("data", JsonNull.INSTANCE);
            if (!(e instanceof Fail)) {
                e.printStackTrace();
            }
        }
        return GSON.toJson(env);
    }

    synchronized String lastSmsCode(String phone) {
        return smsCodes.get(phone);
    }

    synchronized String orderState(String orderId) {
        JsonObject o = first(orders, x -> str(x, "OrderId").equals(orderId));
        return o == null ? null : str(o, "State");
    }

    synchronized JsonObject lastOrder() {
        return orders.isEmpty() ? null : orders.get(orders.size() - 1).deepCopy();
    }

    synchronized List<String> syncedOrders() {
        return new ArrayList<>(syncedOrders);
    }

    synchronized JsonObject userCopy(String userId) {
        JsonObject u = first(new ArrayList<>(users.values()), x -> str(x, "UserId").equals(userId));
        return u == null ? null : u.deepCopy();
    }

    synchronized List<JsonObject> inquiries() {
        return inquiries.stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** The payload (JsonNull for none), or null when the path is unknown. */
    private JsonElement call(String path, String action, Map<String, String> q) {
        for (JsonObject c : rows("categories")) {
            int cat = num(c, "Id");
            if (path.equals("ClientService/" + str(c, "Api") + ".ashx")) {
                List<JsonObject> brands = where(rows("brands"), b -> num(b, "Cat") == cat);
                switch (action) {
                    case "loadRecommendBrandList":
                        return arr(limit(where(brands, b -> is(b, "IsRecommend")), param(q, "qty", 10)));
                    case "loadRecommendSeriesList":
                        return arr(limit(where(series(cat), s -> is(s, "IsRecommend")), param(q, "qty", 10)));
                    case "loadBrandList":
                        JsonArray groups = new JsonArray();
                        group(brands, b -> str(b, "FirstLetter")).forEach((letter, list) -> groups.add(obj("FirstLetter", letter, "Brands", list)));
                        return groups;
                    default:
                        throw new Fail("未知的操作：" + action);
                }
            }
            if (path.equals("Service/" + str(c, "Service") + ".ashx")) {
                if (!action.equals("loadSeriesList")) {
                    throw new Fail("未知的操作：" + action);
                }
                String brandId = q.get("brandId");
                String tag = q.get(str(c, "Param"));
                List<JsonObject> list = where(series(cat), s -> (any(brandId) || str(s, "BrandId").equals(brandId))
                        && (any(tag) || s.getAsJsonArray("Tags").contains(new JsonPrimitive(tag))));
                return obj("ItemList", list, "TotCount", list.size());
            }
        }
        if (!PATHS.contains(path)) {
            return null;
        }
        switch (path.substring(path.indexOf('/') + 1) + "|" + action) {
            case "SearchAPI.ashx|search":
                return search(q.getOrDefault("keyword", "").toLowerCase());
            case "ThreadAPI.ashx|loadThread":
                List<JsonObject> threads = sorted(rows("threads"), by("strCreateTime").reversed());
                return obj("page", param(q, "page", 1), "pagesize", param(q, "pagesize", 10),
                        "totalCount", threads.size(), "threads", page(threads, q));
            case "NewsAPI.ashx|loadLatestNewsList":
                return arr(page(sorted(rows("news"), by("IsTop").reversed().thenComparing(by("StrPublishTime").reversed())), q));
            case "CommonAPI.ashx|loadProductRelatedInfo":
                return homeHeader();
            case "CommonAPI.ashx|loadADSlotInfo":
                return ad(param(q, "productType", 0));
            case "CommonService.ashx|loadLabelList":
                return banners("CategoryId", q.get("categoryId"), q);
            case "CommonService.ashx|loadDictionaryList":
                return arr(sorted(where(rows("dictionary"), d -> str(d, "GroupId").equals(q.get("groupId"))), by("SequenceNumber")));
            case "CommonService.ashx|loadAllCity":
                return provinces();
            case "CommonService.ashx|loadCitySections":
                return areas(q.get("cityId"));
            case "CommonService.ashx|loadCityList":
                return marketCities();
            case "DealerAPI.ashx|loadDealers":
                return dealers(q);
            case "DealerAPI.ashx|loadDealerInfo":
                return dealer(q.get("dealerId"));
            case "DealerAPI.ashx|loadDealerCarousel":
                dealer(q.get("dealerId"));
                return banners("DealerId", q.get("dealerId"), q);
            case "DealerAPI.ashx|loadDealerNews":
                return arr(page(sorted(ofDealer("dealerNews", q), by("CreateTime").reversed()), q));
            case "DealerAPI.ashx|loadSalerList":
                return arr(sorted(ofDealer("sales", q), by("SequenceNumber")));
            case "DealerAPI.ashx|loadOnSaleProductList":
                return onSale(quotes(q.get("dealerId")));
            case "DealerAPI.ashx|loadOfferProductList":
                JsonArray types = new JsonArray();
                group(quotes(q.get("dealerId")), x -> str(x, "ProductType")).forEach((type, list) -> types.add(obj("Id", num(list.get(0), "ProductType"),
                        "ProductType", num(list.get(0), "ProductType"), "StrProductType", str(list.get(0), "StrProductType"), "IsOpenOffer", true, "IsEnable", true)));
                return types;
            case "DealerAPI.ashx|loadQuotationSeriesList":
                JsonArray series = new JsonArray();
                group(quotes(q.get("dealerId"), q.get("productType"), null), x -> str(x, "SeriesId")).forEach((id, list) -> series.add(model(list.get(0))));
                return series;
            case "DealerAPI.ashx|loadQuotationModelList":
                return arr(quotes(q.get("dealerId"), q.get("productType"), q.get("seriesId")).stream().map(Api::model).collect(Collectors.toList()));
            case "DealerAPI.ashx|addApply":
                return addApply(q);
            case "DealerAPI.ashx|loadDealerLevelList":
                int current = num(dealer(q.get("dealerId")), "LevelId");
                return arr(where(rows("levels"), l -> "2".equals(q.get("type")) ? num(l, "LevelId") > current : current == 0 || num(l, "LevelId") == current));
            case "DealerAPI.ashx|createOrder":
                dealer(q.get("dealerId"));
                level(q.get("levelId"));
                return createOrder("dealer", q.get("dealerId"), q, "levelId");
            case "ManufacturerAPI.ashx|createOrder":
                return createOrder("manufacturer", q.get("manufacturerId"), q, "seriesId");
            case "DealerAPI.ashx|syncPayStatus":
                return syncPayStatus("dealer", q.get("dealerId"));
            case "ManufacturerAPI.ashx|syncPayStatus":
                return syncPayStatus("manufacturer", q.get("manufacturerId"));
            case "UserAPI.ashx|SMSCode":
                return smsCode(q.getOrDefault("PhoneNumber", ""));
            case "UserAPI.ashx|login":
                return login(q.getOrDefault("phoneNumber", ""), q.get("smscode"));
            case "UserAPI.ashx|getUserInfo":
                return user(q.get("UserId"));
            case "UserAPI.ashx|modifyUserInfo":
                return modifyUser(q);
            case "UserAPI.ashx|getSysHeadIcon":
                JsonArray avatars = new JsonArray();
                db.getAsJsonArray("avatars").forEach(a -> avatars.add(obj("url", "/img/" + a.getAsString() + ".png", "value", a.getAsString())));
                return avatars;
            case "VillageService.ashx|loadVillageList":
                return villages(q);
            case "ClientUpgradeService.ashx|GetNewVersion":
                JsonObject version = db.getAsJsonObject("version");
                return param(q, "VersionCode", 0) < num(version, "VersionCode") ? version : JsonNull.INSTANCE;
            default:
                throw new Fail("未知的操作：" + action);
        }
    }

    private JsonElement search(String keyword) {
        if (keyword.trim().isEmpty()) {
            throw new Fail("请输入搜索关键字");
        }
        Predicate<String> hit = text -> text.toLowerCase().contains(keyword);
        JsonObject result = new JsonObject();
        for (JsonObject c : rows("categories")) {
            result.add(str(c, "SearchKey"), arr(limit(where(series(num(c, "Id")), s -> hit.test(str(s, "SeriesName")) || hit.test(str(s, "BrandName"))), 20)));
        }
        result.add("dealerList", arr(limit(where(rows("dealers"), d -> hit.test(str(d, "DealerName")) || hit.test(str(d, "Address"))), 20)));
        result.add("newsList", arr(limit(where(rows("news"), n -> hit.test(str(n, "NewsTitle"))), 20)));
        return result;
    }

    /** One entry per category for the home header. */
    private JsonElement homeHeader() {
        JsonArray out = new JsonArray();
        for (JsonObject c : rows("categories")) {
            List<JsonObject> series = series(num(c, "Id"));
            JsonArray recommended = new JsonArray();
            JsonArray brands = new JsonArray();
            JsonArray types = new JsonArray();
            where(series, s -> is(s, "IsRecommend")).forEach(s -> recommended.add(obj("Name", str(s, "SeriesName"), "FullImage", str(s, "FullSeriesImage"), "LinkUrl", str(s, "LinkUrl"))));
            where(rows("brands"), b -> num(b, "Cat") == num(c, "Id") && is(b, "IsRecommend")).forEach(b -> brands.add(obj("Name", str(b, "BrandName"), "FullImage", str(b, "FullBrandLogo"), "LinkUrl", str(b, "LinkUrl"))));
            where(rows("dictionary"), d -> num(d, "GroupId") == num(c, "GroupId")).forEach(d -> types.add(obj("Name", str(d, "KeyName"), "FullImage", "", "LinkUrl", str(d, "LinkUrl"))));
            out.add(obj("Name", str(c, "Name"), "RecommendSeriesList", recommended, "BrandList", brands, "TypeList", types,
                    "LatestSeriesList", limit(sorted(series, by("StrOfferStartDate").reversed()), 4), "ADSlotInfo", ad(num(c, "Id"))));
        }
        return out;
    }

    private JsonElement ad(int cat) {
        JsonObject ad = first(rows("ads"), a -> num(a, "Cat") == cat);
        return ad == null ? JsonNull.INSTANCE : ad;
    }

    private JsonElement banners(String key, String value, Map<String, String> q) {
        List<JsonObject> list = where(rows("banners"), b -> str(b, key).equals(value));
        return arr(limit(sorted(list, by("IsStick").reversed().thenComparing(by("SequenceNumber"))), param(q, "qty", 5)));
    }

    private JsonElement provinces() {
        JsonArray out = new JsonArray();
        group(rows("regions"), p -> str(p, "PFirstLetter")).forEach((letter, list) -> {
            JsonArray provinces = new JsonArray();
            for (JsonObject p : list) {
                JsonArray cities = new JsonArray();
                for (JsonElement e : p.getAsJsonArray("Cities")) {
                    JsonObject city = e.getAsJsonObject();
                    cities.add(obj("CityId", str(city, "CityId"), "CityName", str(city, "CityName"), "CityPY", str(city, "CityPY"), "Province", str(p, "Province"),
                            "PFirstLetter", letter, "IsDefaultCity", false, "ActiveFlg", true, "SequenceNumber", cities.size() + 1, "IsRefreshCache", false));
                }
                provinces.add(obj("Province", str(p, "Province"), "PFirstLetter", letter, "citys", cities));
            }
            out.add(obj("PFirstLetter", letter, "provinces", provinces));
        });
        return out;
    }

    private JsonElement areas(String cityId) {
        JsonArray out = new JsonArray();
        for (JsonObject city : cities()) {
            if (str(city, "CityId").equals(cityId)) {
                for (JsonElement e : city.getAsJsonArray("Areas")) {
                    JsonArray a = e.getAsJsonArray();
                    out.add(obj("CityId", a.get(0).getAsString(), "CityName", a.get(1).getAsString(), "CityPY", "",
                            "PFirstLetter", str(city, "PFirstLetter"), "ActiveFlg", true, "SequenceNumber", out.size() + 1));
                }
                return out;
            }
        }
        throw new Fail("城市不存在");
    }

    private JsonElement marketCities() {
        JsonArray out = new JsonArray();
        group(cities(), c -> str(c, "CityPY").substring(0, 1).toUpperCase()).forEach((letter, list) -> {
            JsonArray cities = new JsonArray();
            list.forEach(c -> cities.add(obj("ID", str(c, "CityId"), "Name", str(c, "CityName"), "ShortName", str(c, "CityName"), "LevelType", 2,
                    "province", str(c, "Province"), "city", str(c, "CityName"), "district", "", "Lng", dbl(c, "Lng"), "Lat", dbl(c, "Lat"),
                    "Pinyin", str(c, "CityPY"), "FirstLetter", letter)));
            out.add(obj("FirstLetter", letter, "citys", cities));
        });
        return out;
    }

    /** All cities, each with its Province and PFirstLetter. */
    private List<JsonObject> cities() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows("regions")) {
            for (JsonElement e : p.getAsJsonArray("Cities")) {
                JsonObject city = e.getAsJsonObject().deepCopy();
                city.addProperty("Province", str(p, "Province"));
                city.addProperty("PFirstLetter", str(p, "PFirstLetter"));
                out.add(city);
            }
        }
        return out;
    }

    private JsonElement dealers(Map<String, String> q) {
        double lng = Double.parseDouble(q.getOrDefault("lng", "0").isEmpty() ? "0" : q.get("lng"));
        double lat = Double.parseDouble(q.getOrDefault("lat", "0").isEmpty() ? "0" : q.get("lat"));
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : where(rows("dealers"), d -> oneOf(q.get("dealerType"), str(d, "DealerType")) && oneOf(q.get("cityId"), str(d, "CityId")))) {
            d = d.deepCopy();
            double km = lng == 0 && lat == 0 ? 0 : distanceKm(lat, lng, dbl(d, "Latitude"), dbl(d, "Longitude"));
            d.addProperty("Km", km);
            d.addProperty("StrDistance", lng == 0 && lat == 0 ? "" : km < 1 ? String.format("%.0fm", km * 1000) : String.format("%.1fkm", km));
            list.add(d);
        }
        String sort = q.getOrDefault("sortType", "0");
        list = sorted(list, sort.equals("1") ? by("Hits").reversed() : sort.equals("2") ? by("Km") : by("LevelId").reversed());
        list.forEach(d -> d.remove("Km"));
        return arr(page(list, q));
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }

    private JsonObject dealer(String id) {
        JsonObject d = first(rows("dealers"), x -> str(x, "DealerId").equals(id));
        if (d == null) {
            throw new Fail("经销商不存在");
        }
        return d;
    }

    private JsonObject level(String id) {
        JsonObject l = first(rows("levels"), x -> str(x, "LevelId").equals(id));
        if (l == null) {
            throw new Fail("会员等级不存在");
        }
        return l;
    }

    private List<JsonObject> ofDealer(String table, Map<String, String> q) {
        dealer(q.get("dealerId"));
        return where(rows(table), x -> str(x, "DealerId").equals(q.get("dealerId")));
    }

    /** The dealer's quotations joined with their series (brand, names, images, product type). */
    private List<JsonObject> quotes(String dealerId) {
        String dealerName = str(dealer(dealerId), "DealerName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : where(rows("quotations"), x -> str(x, "DealerId").equals(dealerId))) {
            JsonObject s = first(rows("series"), y -> num(y, "SeriesId") == num(x, "SeriesId"));
            JsonObject quote = x.deepCopy();
            for (String key : new String[]{"BrandId", "BrandName", "SeriesName", "SeriesImage", "FullSeriesImage"}) {
                quote.add(key, s.get(key));
            }
            quote.addProperty("ProductType", num(s, "Cat"));
            quote.addProperty("StrProductType", str(first(rows("categories"), c -> num(c, "Id") == num(s, "Cat")), "Name"));
            quote.addProperty("DealerName", dealerName);
            quote.addProperty("StrPrice", money(dbl(quote, "Price")) + "元");
            quote.addProperty("StrOriginalPrice", str(quote, "OriginalPrice") + "元");
            quote.addProperty("StrCreateTime", str(quote, "CreateTime"));
            out.add(quote);
        }
        return out;
    }

    private List<JsonObject> quotes(String dealerId, String productType, String seriesId) {
        return where(quotes(dealerId), x -> str(x, "ProductType").equals(productType) && (seriesId == null || str(x, "SeriesId").equals(seriesId)));
    }

    private static String money(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    /** A quotation as DealerProductSeriesBean / DealerProductModelBean. */
    private static JsonObject model(JsonObject x) {
        JsonObject m = new JsonObject();
        for (String key : new String[]{"ModelId", "ModelName", "ModelYear", "OriginalPrice", "SeriesId", "SeriesName", "BrandName", "BrandId"}) {
            m.add(key, x.get(key));
        }
        return m;
    }

    /** Quotations grouped by product type, then brand (DealerProductResultBean). */
    private JsonElement onSale(List<JsonObject> quotes) {
        JsonArray out = new JsonArray();
        group(quotes, x -> str(x, "ProductType")).forEach((type, ofType) -> {
            JsonArray brands = new JsonArray();
            group(ofType, x -> str(x, "BrandId")).forEach((brandId, list) -> brands.add(obj("BrandId", num(list.get(0), "BrandId"), "BrandName", str(list.get(0), "BrandName"),
                    "BrandLogo", str(first(rows("brands"), b -> str(b, "BrandId").equals(brandId)), "FullBrandLogo"), "DealerQuotationList", list)));
            out.add(obj("ProductType", num(ofType.get(0), "ProductType"), "StrProductType", str(ofType.get(0), "StrProductType"), "BrandList", brands));
        });
        return out;
    }

    private JsonElement addApply(Map<String, String> q) {
        List<JsonObject> models = where(quotes(q.get("dealerId"), q.get("productType"), null), x -> str(x, "ModelId").equals(q.get("modelId")));
        if (models.isEmpty()) {
            throw new Fail("该型号不存在");
        }
        inquiries.add(obj("DealerId", num(models.get(0), "DealerId"), "ProductType", num(models.get(0), "ProductType"), "ModelId", num(models.get(0), "ModelId"),
                "ModelName", str(models.get(0), "ModelName"), "PhoneNumber", q.get("phoneNumber"), "Name", q.get("name"), "CreateTime", now()));
        return arr(Collections.singletonList(model(models.get(0))));
    }

    /** Stores an unpaid order; PayResult is a String for paymentType "3", an object with the WxPayOrderBean keys for "4". */
    private JsonElement createOrder(String kind, String ownerId, Map<String, String> q, String itemKey) {
        String payType = q.getOrDefault("paymentType", "");
        if (!payType.equals("3") && !payType.equals("4")) {
            throw new Fail("不支持的支付方式");
        }
        String id = "SO" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (nextId++);
        orders.add(obj("OrderId", id, "Kind", kind, "OwnerId", ownerId, "Type", q.get("type"), "ItemId", q.get(itemKey),
                "ProductType", q.get("productType"), "Amount", q.get("amount"), "PaymentType", payType, "State", "unpaid"));
        // The payment parameters are built here instead of being requested from Alipay or WeChat
        // Pay. The app id, partner id and sign are fixed words, and the prepay id is "wx" plus the
        // order id, so a payment SDK given them cannot take a real payment.
        JsonElement pay = payType.equals("3")
                ? new JsonPrimitive("app_id=stub&out_trade_no=" + id + "&total_amount=" + q.get("amount") + "&sign=stub")
                : obj("appId", "stub-app", "partnerId", "stub-partner", "prepayId", "wx" + id, "packageValue", "stub",
                "nonceStr", Integer.toHexString(random.nextInt()), "timeStamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "stub");
        return obj("OrderId", id, "PayResult", pay);
    }

    /** Answers the state of the owner's latest order; only the payment provider (not here) could mark it paid. */
    private JsonElement syncPayStatus(String kind, String ownerId) {
        JsonObject order = null;
        for (JsonObject o : orders) {
            if (str(o, "Kind").equals(kind) && str(o, "OwnerId").equals(ownerId)) {
                order = o;
            }
        }
        if (order == null) {
            throw new Fail("订单不存在");
        }
        syncedOrders.add(str(order, "OrderId"));
        return obj("OrderId", str(order, "OrderId"), "State", str(order, "State"));
    }

    /** Makes a 4-6 digit code; the log stands in for the SMS service. */
    private JsonElement smsCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号码");
        }
        int digits = 4 + random.nextInt(3);
        int low = (int) Math.pow(10, digits - 1);
        String code = String.valueOf(low + random.nextInt(9 * low));
        smsCodes.put(phone, code);
        smsExpiry.put(phone, System.currentTimeMillis() + 10 * 60 * 1000);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        return JsonNull.INSTANCE;
    }

    private JsonElement login(String phone, String code) {
        if (code == null || !code.equals(smsCodes.get(phone)) || smsExpiry.get(phone) < System.currentTimeMillis()) {
            throw new Fail("验证码错误或已过期");
        }
        smsCodes.remove(phone);
        JsonObject u = users.get(phone);
        if (u == null) {
            u = obj("UserId", String.valueOf(20000 + nextId++), "UserName", "用户" + phone.substring(7), "Sex", 0, "Birthday", "1990-01-01",
                    "PhoneNumber", phone, "NewPN", phone.substring(0, 3) + "****" + phone.substring(7), "HeadImgUrl", "avatar1",
                    "FullHeadImgUrl", "/img/avatar1.png", "strCreateTime", now(), "Points", 0, "LevelName", "普通会员", "Level", "1", "DealerId", 0, "IsDealer", 0);
            users.put(phone, u);
        }
        return u;
    }

    private JsonObject user(String userId) {
        JsonObject u = first(new ArrayList<>(users.values()), x -> str(x, "UserId").equals(userId));
        if (u == null) {
            throw new Fail("用户不存在");
        }
        return u;
    }

    /** Stores the profile; an absent field keeps its old value. */
    private JsonElement modifyUser(Map<String, String> q) {
        JsonObject u = user(q.get("userId"));
        if (q.containsKey("userName")) {
            u.addProperty("UserName", q.get("userName"));
        }
        if (q.containsKey("sex")) {
            u.addProperty("Sex", Integer.parseInt(q.get("sex")));
        }
        if (q.containsKey("birthday")) {
            u.addProperty("Birthday", q.get("birthday"));
        }
        if (q.containsKey("headImg")) {
            u.addProperty("HeadImgUrl", q.get("headImg"));
            u.addProperty("FullHeadImgUrl", "/img/" + q.get("headImg") + ".png");
        }
        return u;
    }

    private JsonElement villages(Map<String, String> q) {
        String keyword = q.get("keyword");
        List<JsonObject> list = where(rows("villages"), v -> oneOf(q.get("city"), str(v, "City")) && oneOf(q.get("type"), str(v, "Type"))
                && oneOf(q.get("species"), str(v, "Species")) && oneOf(q.get("validityType"), str(v, "ValidityType"))
                && (any(keyword) || str(v, "Title").contains(keyword) || str(v, "Content").contains(keyword)));
        return obj("ItemList", page(sorted(list, by("CreateTime").reversed()), q), "TotCount", list.size());
    }

    // ---- small helpers over the data.json rows ----

    private List<JsonObject> rows(String table) {
        List<JsonObject> out = new ArrayList<>();
        db.getAsJsonArray(table).forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private List<JsonObject> series(int cat) {
        return where(rows("series"), s -> num(s, "Cat") == cat);
    }

    private static List<JsonObject> where(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).collect(Collectors.toList());
    }

    private static JsonObject first(List<JsonObject> list, Predicate<JsonObject> test) {
        return list.stream().filter(test).findFirst().orElse(null);
    }

    private static List<JsonObject> sorted(List<JsonObject> list, Comparator<JsonObject> order) {
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(order);
        return out;
    }

    /** Orders by a key: numerically when its value is a number, else as text (true after false). */
    private static Comparator<JsonObject> by(String key) {
        return (a, b) -> {
            JsonElement x = a.get(key);
            return x != null && x.isJsonPrimitive() && x.getAsJsonPrimitive().isNumber()
                    ? Double.compare(dbl(a, key), dbl(b, key)) : str(a, key).compareTo(str(b, key));
        };
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> list, Function<JsonObject, String> key) {
        Map<String, List<JsonObject>> out = new TreeMap<>();
        list.forEach(x -> out.computeIfAbsent(key.apply(x), k -> new ArrayList<>()).add(x));
        return out;
    }

    private static <T> List<T> limit(List<T> list, int n) {
        return list.subList(0, Math.max(0, Math.min(n, list.size())));
    }

    /** 1-based page of "page"/"pagesize" (default 1/10). */
    private static <T> List<T> page(List<T> list, Map<String, String> q) {
        int size = param(q, "pagesize", 10);
        int from = Math.max(0, (param(q, "page", 1) - 1) * size);
        return from >= list.size() ? Collections.emptyList() : list.subList(from, Math.min(from + size, list.size()));
    }

    private static int param(Map<String, String> q, String key, int fallback) {
        String v = q.get(key);
        return v == null || v.isEmpty() ? fallback : Integer.parseInt(v);
    }

    /** "" , "0" or absent means no filter. */
    private static boolean any(String filter) {
        return filter == null || filter.isEmpty() || filter.equals("0");
    }

    /** No filter, or the value is one of the comma-joined filter values. */
    private static boolean oneOf(String filter, String value) {
        return any(filter) || Arrays.asList(filter.split(",")).contains(value);
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(JsonObject o, String key) {
        return (int) dbl(o, key);
    }

    private static double dbl(JsonObject o, String key) {
        String s = str(o, key);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static boolean is(JsonObject o, String key) {
        return str(o, key).equals("true");
    }

    private static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        list.forEach(a::add);
        return a;
    }

    /** A JSON object from key, value pairs (values: strings, numbers, booleans, JSON, lists of JSON). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A failure answered with status 0 and this (Chinese) message. */
    private static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }
}
