package app.platform;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JavaVersionTest {
    @Test
    public void javaMajorVersionIsTheRunningJava() {
        // Fails when JavaVersion.javaMajorVersion differs from the running JVM's feature release.
        assertEquals(Runtime.version().feature(), JavaVersion.javaMajorVersion);
    }
}
