/*
 * Holds one random UUID string per process, created on first access and reused by every later get.
 */
package ca.da.ca.ja;

import java.util.UUID;

/**
 * 生成UUID
 *
 */
public class UuidGenerator {
    public static Lazy2<String> uuid = new Lazy2<String>() {
        @Override
        public String create(Object... args) {
            return UUID.randomUUID().toString();
        }
    };

}
