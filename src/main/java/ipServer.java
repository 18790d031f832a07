/*
 * Declares the one lookup getIP implements, returning a raw Map.
 */
import java.util.Map;

public interface ipServer {
    Map getLocalV4IP();
}
