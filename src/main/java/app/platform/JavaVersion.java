package app.platform;

public class JavaVersion {
    public static final int javaMajorVersion;
    static {
        // "1.8.0_292" yields 8 via the second part; "17.0.2" yields 17 directly.
        String[] version = System.getProperty("java.version").split("[._]");
        int firstVer = Integer.parseInt(version[0]);
        javaMajorVersion = firstVer == 1 && version.length > 1 ? Integer.parseInt(version[1]) : firstVer;
    }
}
