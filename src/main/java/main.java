/**
 * Prints the scraped map to standard output, or null on failure.
 */
public class main {
    public static void main(String[] args) {
        System.out.println(new getIP().getLocalV4IP());
    }
}
