/*
 * Scrapes a web page (the ipip.url system property, or a default lookup page) with a browser user
 * agent and 3-second timeout, and picks the visitor's IP and several text fields into a map by
 * fixed element positions. Any failure returns null, which getV4IP passes on.
 */
import java.util.HashMap;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class getIP implements ipServer {
    @Override
    public Map<String, String> getLocalV4IP() {
        String Url = System.getProperty("ipip.url", "https://www.ipip.net/ip.html");
        String userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/77.0.3865.90 Safari/537.36"; // 设置其为谷歌浏览器特征
        try {
            Map<String,String> info = new HashMap<String, String>();
            Document docHtml = Jsoup.connect(Url).userAgent(userAgent).timeout(3000).get(); // docHtml类似源代码
            String allInfo = docHtml.select("table.fixWidth tr td").get(1).wholeText(); // 获取tr下的td并选第2个(从0开始)
            String ipinfo = docHtml.select("form > input").first().val();           // 选择框的第一个值（当前ip）
            // Index 13 is the fourteenth matched cell; a shorter table throws and yields null.
            String Raddress = docHtml.select(".inner tbody tr td").get(13).wholeText();
            String LAL = docHtml.select(".inner tbody tr").get(5).select("span").first().wholeText();
            info.put("address",allInfo);
            info.put("ip",ipinfo);
            info.put("LAL",LAL);
            // A value shorter than four characters makes substring throw, so the whole result
            // becomes null.
            info.put("Raddress",Raddress.substring(0,Raddress.length()-4)); //去掉尾部4个字符
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public String getV4IP() {
        Map<String, String> info = getLocalV4IP();
        return info == null ? null : info.get("ip");
    }
}
