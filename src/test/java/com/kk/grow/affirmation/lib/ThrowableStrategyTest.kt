package com.kk.grow.affirmation.lib

import com.kk.grow.affirmation.AppTest
import platform.ThrowableStrategy
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** ThrowableStrategy on Android: the level is read by reflection and the exception is attached. */
class ThrowableStrategyTest : AppTest() {

    @Test
    fun addsTheSuppressedException() {
        assertEquals(35, ThrowableStrategy.SdkVersion.sdkInt)
        val cause = IllegalStateException("write")
        val closing = java.io.IOException("close")
        ThrowableStrategy().addSuppressed(cause, closing)
        assertArrayEquals(arrayOf<Throwable>(closing), cause.suppressed)
    }
}

/** Off Android the level can't be read: it stays unknown and the exception is still attached. */
class ThrowableStrategyOffAndroidTest {

    @Test
    fun unknownLevelStillAddsTheSuppressedException() {
        assertNull(ThrowableStrategy.SdkVersion.sdkInt)
        val cause = IllegalStateException("write")
        val closing = java.io.IOException("close")
        ThrowableStrategy().addSuppressed(cause, closing)
        assertArrayEquals(arrayOf<Throwable>(closing), cause.suppressed)
    }
}
