package memory.detect;

import com.xx.rt_nativelib.RTNativeLib;
import java.io.BufferedReader;
import java.io.FileReader;

/**
 * Stand-in for the integrity library's anonymous-memory check: hands each anonymous executable
 * mapping of this process to the native detector and sums what it finds.
 */
public class AnonMemoryDetector {
    public static int getAnonMemory() {
        int found = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length < 5 || parts[1].indexOf('x') < 0 || parts.length > 5) {
                    continue;
                }
                String[] range = parts[0].split("-");
                found += RTNativeLib.detectAnonMem(Long.parseUnsignedLong(range[0], 16), Long.parseUnsignedLong(range[1], 16));
            }
        } catch (Exception e) {
            return 0;
        }
        return found;
    }
}
