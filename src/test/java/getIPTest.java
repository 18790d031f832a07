/*
 * Tests getIP lookups against a local HTTP server process started once for the class with one
 * entry for 127.0.0.1. Its printed URL goes into the ipip.url system property before each test,
 * and the tests check the parsed fields, the bare address, and a 404 result.
 */
import static org.junit.Assert.*;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Map;
import org.junit.*;

public class getIPTest {
    private static Process stub;
    private static String url;

    @BeforeClass
    public static void startStub() throws Exception {
        stub = new ProcessBuilder("java", "stubs/IpipStub.java", "0",
                "127.0.0.1|Beijing|39.9 116.4|Telecom").start();
        // Port 0 lets the system pick a free port. The server prints its URL only after starting,
        // so this read waits until it is listening.
        url = new BufferedReader(new InputStreamReader(stub.getInputStream())).readLine();
    }

    @AfterClass
    public static void stopStub() {
        stub.destroy();
    }

    @Before
    public void pointAtStub() {
        // Reset before every test because failedLookupGivesNull overwrites the property.
        System.setProperty("ipip.url", url);
    }

    @Test
    public void readsThisAddressEntry() {
        Map<String, String> info = new getIP().getLocalV4IP();
        assertEquals("127.0.0.1", info.get("ip"));
        assertEquals("Beijing", info.get("address"));
        assertEquals("39.9 116.4", info.get("LAL"));
        assertEquals("Telecom", info.get("Raddress"));
    }

    @Test
    public void givesTheAddressAlone() {
        assertEquals("127.0.0.1", new getIP().getV4IP());
    }

    @Test
    public void failedLookupGivesNull() {
        // The stand-in has no page here and answers 404.
        System.setProperty("ipip.url", url.replace("ip.html", "none.html"));
        assertNull(new getIP().getLocalV4IP());
    }
}
