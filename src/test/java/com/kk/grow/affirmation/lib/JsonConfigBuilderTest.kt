/*
 * Checks JsonConfigBuilder as an encoder config: the default value encoders it holds, the rule
 * that a class sits under only its latest registration, and the error for a class with no encoder.
 * jsonEncoder feeds the value encoders and the fallback encoder into a JsonDataEncoderBuilder, so
 * encoding goes through the library's JSON writer. Object encoders are not copied there and are
 * checked only by map lookups.
 */
package com.kk.grow.affirmation.lib

import com.google.firebase.encoders.EncodingException
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.Configurator
import com.google.firebase.encoders.json.JsonDataEncoderBuilder
import com.kk.grow.affirmation.AppTest
import data.json.JsonConfigBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/**
 * JsonConfigBuilder: its default encoders encode through firebase-encoders-json (which writes with
 * android.util.JsonWriter); registrations replace.
 */
class JsonConfigBuilderTest : AppTest() {

    @Suppress("UNCHECKED_CAST")
    private fun jsonEncoder(config: JsonConfigBuilder) = JsonDataEncoderBuilder().apply {
        // The maps hold wildcard types, so each entry is cast to Class<Any> and ValueEncoder<Any>
        // to match registerEncoder's generic signature.
        config.valueEncoders.forEach { (cls, encoder) -> registerEncoder(cls as Class<Any>, encoder as ValueEncoder<Any>) }
        registerFallbackEncoder(config.fallbackEncoder)
    }.build()

    @Test
    fun defaultsEncodeStringsBooleansAndDates() {
        val config = JsonConfigBuilder()
        // Boolean::class.javaObjectType is java.lang.Boolean, the class a boxed true has; the
        // primitive boolean class would not match it.
        assertEquals(setOf(String::class.java, Boolean::class.javaObjectType, Date::class.java), config.valueEncoders.keys)
        val json = jsonEncoder(config).encode(mapOf("s" to "a\"b", "b" to true, "d" to Date(0)))
        // The inner quote is escaped, and Date(0) is written as an ISO-8601 UTC time with
        // milliseconds.
        assertEquals("""{"s":"a\"b","b":true,"d":"1970-01-01T00:00:00.000Z"}""", json)
    }

    /** The latest registration of a class wins, and a class is never in both maps. */
    @Test
    fun registrationReplacesTheOtherKind() {
        val config = JsonConfigBuilder()
        val asObject = ObjectEncoder<String> { s, ctx -> ctx.add("length", s.length) }
        val upper = ValueEncoder<String> { s, ctx -> ctx.add(s.uppercase()) }
        // The Configurator lambda gets the builder as its registry, so the call goes through the
        // same registerEncoder a library configurator would use.
        Configurator { it.registerEncoder(String::class.java, asObject) }.configure(config)
        assertSame(asObject, config.objectEncoders[String::class.java])
        assertFalse(config.valueEncoders.containsKey(String::class.java))
        Configurator { it.registerEncoder(String::class.java, upper) }.configure(config)
        assertSame(upper, config.valueEncoders[String::class.java])
        assertFalse(config.objectEncoders.containsKey(String::class.java))
        // Only the value encoder is live now, so "abc" is written as "ABC" rather than as an
        // object with a length.
        assertEquals("""{"s":"ABC"}""", jsonEncoder(config).encode(mapOf("s" to "abc")))
    }

    @Test
    fun unsupportedTypeNamesTheClass() {
        // Thread has no encoder, so the fallback encoder throws, and its message ends with the
        // class name.
        val error = assertThrows(EncodingException::class.java) { jsonEncoder(JsonConfigBuilder()).encode(mapOf("t" to Thread())) }
        assertTrue(error.message, error.message!!.endsWith("java.lang.Thread"))
    }
}
