/*
 * Supplies a dependency chosen by the construction-time id. Id 0 returns the module's fallback key
 * and id 1 a new Base64Encoder. Any other id returns a decoded constant string, read after
 * touching ExternalClientHolder.client so that class is initialized. Only direct calls to
 * provideString send id 1 to that default branch.
 */
package app.inject;

import android.util.Base64;

import org.bouncycastle.util.encoders.Base64Encoder;
import external.ExternalClientHolder;
import gn.e0_2;

import java.nio.charset.StandardCharsets;

/**
 * Provider that returns the dependency selected by {@code id}.
 */
public final class ConfigProvider implements cj.d_2 {
    public final int id;
    public final AppModule module;

    public ConfigProvider(AppModule module, int id) {
        this.id = id;
        this.module = module;
    }

    public String provideString() {
        switch (id) {
            case 0:
                return module.getFallbackKey();
            default:
                {
                    // Reading the field initializes ExternalClientHolder.
                    e0_2 client = ExternalClientHolder.client;
                    byte[] bytesDecoded = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                    return new String(bytesDecoded);
                }
        }
    }

    @Override
    public Object get() {
        switch (id) {
            case 0:
                return provideString();
            case 1:
                // A new encoder is created on every call; nothing is cached here.
                return new Base64Encoder();
            default:
                return provideString();
        }
    }
}
