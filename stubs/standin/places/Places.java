// Stand-in data for the geocoding, POI search and location fixes of the map/location SDK stand-ins
// (Baidu map search, Baidu location, Tencent location and search, the map views' start point): a
// small table of places with their coordinates, searched by keyword, city and distance. The system
// property standin.location ("latitude,longitude") sets the device's position; by default it is the
// first place of the table.
package standin.places;

import java.util.ArrayList;
import java.util.List;

public final class Places {

    /** name, address, city, district, street, latitude, longitude (BD-09 coordinates). */
    private static final String TABLE = """
            天安门广场	北京市东城区东长安街	北京市	东城区	东长安街	39.909187	116.397455
            故宫博物院	北京市东城区景山前街4号	北京市	东城区	景山前街	39.916345	116.397155
            王府井百货大楼	北京市东城区王府井大街255号	北京市	东城区	王府井大街	39.914516	116.410886
            北京大学	北京市海淀区颐和园路5号	北京市	海淀区	颐和园路	39.999004	116.316266
            颐和园	北京市海淀区新建宫门路19号	北京市	海淀区	新建宫门路	39.999912	116.275475
            外滩	上海市黄浦区中山东一路	上海市	黄浦区	中山东一路	31.240018	121.490030
            东方明珠广播电视塔	上海市浦东新区世纪大道1号	上海市	浦东新区	世纪大道	31.239703	121.499763
            南京路步行街	上海市黄浦区南京东路	上海市	黄浦区	南京东路	31.235857	121.480021
            豫园	上海市黄浦区福佑路168号	上海市	黄浦区	福佑路	31.227203	121.492105
            广州塔	广州市海珠区阅江西路222号	广州市	海珠区	阅江西路	23.106414	113.324520
            沙面公园	广州市荔湾区沙面大街	广州市	荔湾区	沙面大街	23.107012	113.244022
            世界之窗	深圳市南山区深南大道9037号	深圳市	南山区	深南大道	22.534715	113.973630
            深圳湾公园	深圳市南山区滨海大道	深圳市	南山区	滨海大道	22.512612	113.960012
            西湖风景名胜区	杭州市西湖区龙井路1号	杭州市	西湖区	龙井路	30.246010	120.148801
            灵隐寺	杭州市西湖区法云弄1号	杭州市	西湖区	法云弄	30.240805	120.101107
            """;

    public final String name;
    public final String address;
    public final String city;
    public final String district;
    public final String street;
    public final double latitude;
    public final double longitude;

    private Places(String[] row) {
        name = row[0];
        address = row[1];
        city = row[2];
        district = row[3];
        street = row[4];
        latitude = Double.parseDouble(row[5]);
        longitude = Double.parseDouble(row[6]);
    }

    public static List<Places> all() {
        List<Places> places = new ArrayList<>();
        for (String line : TABLE.split("\n")) {
            if (!line.isBlank()) places.add(new Places(line.trim().split("\t")));
        }
        return places;
    }

    /** The device's position: the standin.location setting, else the first place of the table. */
    public static double[] device() {
        double[] setting = point(System.getProperty("standin.location"));
        if (setting != null) return setting;
        Places first = all().get(0);
        return new double[]{first.latitude, first.longitude};
    }

    /** A point written "latitude,longitude" (the setting, a search's location), null if none. */
    public static double[] point(String text) {
        if (text == null || !text.contains(",")) return null;
        String[] parts = text.split(",");
        return new double[]{Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** The places of the table ordered by distance from a point, nearest first. */
    public static List<Places> near(double latitude, double longitude) {
        List<Places> places = all();
        places.sort((a, b) -> Double.compare(distance(latitude, longitude, a.latitude, a.longitude),
                distance(latitude, longitude, b.latitude, b.longitude)));
        return places;
    }

    /** Places whose name or address holds the keyword, in the city when one is given (blank: anywhere). */
    public static List<Places> search(String keyword, String city) {
        List<Places> found = new ArrayList<>();
        for (Places place : all()) {
            boolean inCity = city == null || city.isBlank() || place.city.startsWith(city.trim().replaceAll("市$", ""));
            if (inCity && keyword != null && (place.name.contains(keyword.trim()) || place.address.contains(keyword.trim()))) {
                found.add(place);
            }
        }
        return found;
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lon2 - lon1) / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(a));
    }
}
