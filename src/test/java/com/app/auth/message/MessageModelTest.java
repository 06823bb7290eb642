/*
 * Tests the 3-D Secure message models, which are built from and written back to maps that Gson
 * parses. The tests cover parsing of ARes, Erro and AReq messages, and writing back only the
 * fields that were set. They also cover equality over the compared fields, parent fields filled
 * through ObjectMapper.populate, and lookup and uniqueness of NamedConstant values held in
 * registries.
 */
package com.app.auth.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.d.a.exception.InvalidValueException;
import com.d.a.model.NamedConstant;
import com.d.a.model.ObjectMapper;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class MessageModelTest {

    /**
     * Gson reads JSON objects into maps and lists and reads numbers as Double, so fromMap always
     * receives plain collections.
     */
    private static Map<String, Object> json(String text) {
        return new Gson().<Map<String, Object>>fromJson(text, Map.class);
    }

    /**
     * Besides ordinary fields, the fixture holds a key the model does not know, a list of
     * extension objects and a nested object.
     */
    private static final String ARES = "{\"messageType\":\"ARes\",\"messageVersion\":\"2.1.0\","
            + "\"transStatus\":\"C\",\"acsTransID\":\"acs-1\",\"threeDSServerTransID\":\"srv-1\","
            + "\"acsSignedContent\":\"signed\",\"unknownKey\":1,"
            + "\"messageExtension\":[{\"id\":\"ext-1\",\"name\":\"Ext\",\"criticalityIndicator\":false,"
            + "\"data\":{\"k\":\"v\"}}],\"broadInfo\":{\"note\":\"hello\"}}";

    @Test
    public void parsesAResWithNestedValues() {
        ThreeDsMessage aRes = ThreeDsMessage.fromMap(json(ARES));

        // The wire value C is looked up as the registered TransStatus.CHALLENGE, so assertSame
        // holds.
        assertSame(TransStatus.CHALLENGE, aRes.getTransStatus());
        assertSame(MessageType.ARES, aRes.getMessageType());
        assertSame(ProtocolVersion.VERSION_2_1_0, aRes.getMessageVersion());
        assertEquals("acs-1", aRes.getAcsTransId().getValue());
        assertEquals("srv-1", aRes.getThreeDsServerTransId().getValue());
        assertEquals("signed", aRes.getAcsSignedContent());
        assertEquals("hello", aRes.getBroadInfo().get("note"));
        Extension extension = aRes.getMessageExtension().get(0);
        assertEquals("ext-1", extension.getId());
        assertEquals(Boolean.FALSE, extension.getCriticalityIndicator());
        assertTrue(aRes.hasTransStatus());
        // hasAcsUrl is false because the fixture has no acsUrl key.
        assertFalse(aRes.hasAcsUrl());
    }

    @Test
    public void serializesSetFieldsWithNestedLists() {
        Map<String, Object> map = ThreeDsMessage.fromMap(json(ARES)).toMap();

        assertEquals("C", map.get("transStatus"));
        assertEquals("acs-1", map.get("acsTransID"));
        assertEquals("2.1.0", map.get("messageVersion"));
        // unknownKey was dropped on parse and eci was never set, so neither is written back.
        assertFalse(map.containsKey("unknownKey"));
        assertFalse(map.containsKey("eci"));
        Map<?, ?> extension = (Map<?, ?>) ((List<?>) map.get("messageExtension")).get(0);
        assertEquals("ext-1", extension.get("id"));
        assertEquals(Map.of("k", "v"), extension.get("data"));
        assertEquals(Map.of("note", "hello"), map.get("broadInfo"));
    }

    @Test
    public void parsesErro() {
        ProtocolMessage erro = ProtocolMessage.fromMap(json("{\"messageType\":\"Erro\",\"errorCode\":\"203\","
                + "\"errorComponent\":\"S\",\"errorDescription\":\"bad\",\"errorDetail\":\"AReq\","
                + "\"sdkTransID\":\"sdk-1\"}"));

        // The strings 203 and S resolve to the registered constants code203 and server.
        assertSame(ErrorCode.code203, erro.getErrorCode());
        assertSame(ErrorComponent.server, erro.getErrorComponent());
        assertSame(MessageType.ERRO, erro.getMessageType());
        assertEquals("AReq", erro.getErrorDetail());
        assertEquals("sdk-1", erro.getSdkTransID().getValue());
    }

    @Test
    public void aReqRoundTripsThroughJson() {
        Map<String, Object> map = json("{\"deviceData\":\"dd\",\"messageVersion\":\"2.1.0\",\"sdkAppID\":\"app\","
                + "\"sdkEphemeralPublicKey\":\"{}\",\"sdkReferenceNumber\":\"ref\",\"sdkTransactionID\":\"sdk-1\","
                + "\"threeDSServerTransID\":\"srv-1\",\"sdkMaxTimeout\":\"05\"}");

        AuthRequest aReq = AuthRequest.fromMap(map);

        // The round trip must reproduce every key and string exactly, so sdkMaxTimeout stays the
        // string 05 rather than becoming the number 5.
        assertEquals(map, json(aReq.toJsonString()));
    }

    @Test
    public void equalityFollowsComparableFields() {
        ThreeDsMessage a = ThreeDsMessage.fromMap(json(ARES));
        ThreeDsMessage b = ThreeDsMessage.fromMap(json(ARES));
        Map<String, Object> changed = json(ARES);
        changed.put("acsTransID", "acs-2");

        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, ThreeDsMessage.fromMap(changed));
        assertFalse(a.isEmpty());
        assertTrue(new ThreeDsMessage().isEmpty());
        assertFalse(new ThreeDsMessage().equals(null));
        TransactionId rawOnly = new TransactionId();
        TransactionId otherRawOnly = new TransactionId();
        rawOnly.setRawValue("raw-1");
        otherRawOnly.setRawValue("raw-2");
        // Two ids that differ only in raw value are equal and hash alike, so the raw value is not
        // among the compared fields.
        assertEquals(rawOnly, otherRawOnly);
        assertEquals(rawOnly.hashCode(), otherRawOnly.hashCode());
    }

    @Test
    public void challengeResponseKeepsItsParentFields() {
        AcsMessage cRes = new AcsMessage();
        // A null third argument still fills fields declared on AcsMessage's parents. The id is
        // read back as its raw value, and 2.2.0 resolves to VERSION_2_2_0.
        new ObjectMapper().populate(cRes, json("{\"acsTransID\":\"acs-1\",\"messageVersion\":\"2.2.0\"}"), null);

        assertEquals("acs-1", cRes.getAcsTransId().getRawValue());
        assertSame(ProtocolVersion.VERSION_2_2_0, cRes.getMessageVersion());
    }

    @Test
    public void constantsLookUpRegisteredAndCompareByName() {
        assertSame(MessageType.ARES, MessageType.of("ARes"));
        assertSame(DeviceChannel.of("01"), DeviceChannel.of("01"));
        assertSame(ErrorCode.code403, ErrorCode.of("403"));
        assertEquals(ProtocolVersion.of("2.3.0"), ProtocolVersion.of("2.3.0"));
        // The same name Z looked up in two different constant types gives values that are not
        // equal.
        assertNotEquals(TransStatus.of("Z"), MessageType.of("Z"));
        assertNull(TransStatus.of(null));
    }

    private static final class Code extends NamedConstant<Code> {
        Code(String name, Map<String, Code> registry) {
            super(name, registry, true);
            // Registration happens after super returns, so a second Code named x meets a registry
            // that already holds that name.
            registry.put(name, this);
        }
    }

    @Test
    public void duplicateConstantNameIsRefused() {
        Map<String, Code> registry = new HashMap<>();
        new Code("x", registry);

        // HashMap.put does not throw, so the InvalidValueException comes from the NamedConstant
        // constructor.
        assertThrows(InvalidValueException.class, () -> new Code("x", registry));
    }
}
