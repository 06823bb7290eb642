/*
 * Stand-in for the outside 3DS SDK, which cannot be had here: only the members this library
 * calls, doing the plain work from their inputs. No challenge screen, no directory server
 * cryptography.
 */
package org.emvco.threeds.core;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;

import org.emvco.threeds.core.exceptions.InvalidInputException;
import org.emvco.threeds.core.exceptions.SDKRuntimeException;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class ThreeDS2Service {
    private static final String SDK_REFERENCE_NUMBER = "STANDIN-3DS-SDK";

    private final Context context;
    private final ConfigParameters configParameters;

    public ThreeDS2Service(Context context, ConfigParameters configParameters) {
        this.context = context;
        this.configParameters = configParameters;
    }

    /**
     * A transaction for a directory server that the configuration holds, with a fresh SDK
     * transaction id, a new ephemeral public key and the device's data.
     */
    public Transaction createTransaction(String directoryServerId, String messageVersion) {
        // Only the directory server id is checked here: this stub creates transactions whether or
        // not NdsThreeDSSDK.initialize ran, while an EMV 3DS SDK throws SDKNotInitializedException
        // before initialization.
        if (configParameters.findDirectoryServer(directoryServerId) == null) {
            throw new InvalidInputException("Unknown directory server: " + directoryServerId, null);
        }
        // The app id here is a name-based UUID of the package name, alike on every install; in EMV
        // 3DS it is made anew for each install or update.
        return new Transaction(new AuthenticationRequestParameters(UUID.randomUUID().toString(),
                deviceData(), ephemeralPublicKey(),
                UUID.nameUUIDFromBytes(context.getPackageName().getBytes(StandardCharsets.UTF_8)).toString(),
                SDK_REFERENCE_NUMBER, messageVersion));
    }

    private String deviceData() {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("platform", "Android");
        data.put("model", Build.MODEL);
        data.put("osVersion", Build.VERSION.RELEASE);
        data.put("locale", Locale.getDefault().toLanguageTag());
        data.put("package", context.getPackageName());
        return new Gson().toJson(data);
    }

    /** A new P-256 public key as a JWK. */
    private static String ephemeralPublicKey() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
            generator.initialize(new ECGenParameterSpec("secp256r1"));
            ECPublicKey key = (ECPublicKey) generator.generateKeyPair().getPublic();
            Map<String, String> jwk = new LinkedHashMap<>();
            jwk.put("kty", "EC");
            jwk.put("crv", "P-256");
            jwk.put("x", coordinate(key.getW().getAffineX()));
            jwk.put("y", coordinate(key.getW().getAffineY()));
            return new Gson().toJson(jwk);
        } catch (GeneralSecurityException e) {
            throw new SDKRuntimeException(e.getMessage(), "EPHEMERAL_KEY", e);
        }
    }

    private static String coordinate(BigInteger value) {
        byte[] bytes = value.toByteArray();
        byte[] fixed = new byte[32];
        int length = Math.min(bytes.length, 32);
        System.arraycopy(bytes, bytes.length - length, fixed, 32 - length, length);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(fixed);
    }
}
