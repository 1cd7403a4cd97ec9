package am.armboldmind.fastmed;

/**
 * Automatic config generation.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "am.armboldmind.fastmed";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 46;

  public static final String VERSION_NAME = "3.0.7";

  public static final int CACHETIME = 432000;

  public static final int LIMIT = 100;

  public static final String BASEURL = "https://api.medservice.example/";
}
