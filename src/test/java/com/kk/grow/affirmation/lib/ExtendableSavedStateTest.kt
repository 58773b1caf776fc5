/*
 * Checks that ExtendableSavedState keeps its named Bundles, in key order and with their contents,
 * through writeToParcel and its CREATOR. emptyState builds a starting state by writing by hand the
 * parcel layout its Parcel constructor reads, and roundTrip writes a state out and reads it back
 * through the creator, with or without a class loader.
 */
package com.kk.grow.affirmation.lib

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.customview.view.AbsSavedState
import app.savedstate.ExtendableSavedState
import com.kk.grow.affirmation.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** ExtendableSavedState: its named bundles survive a Parcel round trip. */
class ExtendableSavedStateTest : AppTest() {

    private fun roundTrip(state: ExtendableSavedState, loader: ClassLoader?): ExtendableSavedState {
        val parcel = Parcel.obtain()
        try {
            state.writeToParcel(parcel, 0)
            // Writing leaves the position at the end of the data, so the read would start past it
            // without this rewind.
            parcel.setDataPosition(0)
            // The creator is cast to the ClassLoaderCreator interface so that both the
            // one-argument and the loader-taking createFromParcel can be called.
            val creator = ExtendableSavedState.CREATOR as Parcelable.ClassLoaderCreator<*>
            // A null loader takes the one-argument path, which the second test uses.
            return (if (loader == null) creator.createFromParcel(parcel) else creator.createFromParcel(parcel, loader))
                as ExtendableSavedState
        } finally {
            // The parcel goes back to its pool even when writing or reading throws.
            parcel.recycle()
        }
    }

    /** The state with no bundles, as a view without saved parts writes it: two empty arrays. */
    private fun emptyState(): ExtendableSavedState {
        val parcel = Parcel.obtain()
        // Layout the constructor reads: a null super state, then an int, an empty String array and
        // an empty Bundle array.
        parcel.writeParcelable(null, 0)
        parcel.writeInt(0)
        parcel.writeStringArray(arrayOf())
        parcel.writeTypedArray(arrayOf<Bundle>(), 0)
        parcel.setDataPosition(0)
        return ExtendableSavedState(parcel, null).also { parcel.recycle() }
    }

    @Test
    fun namedBundlesSurviveAParcelRoundTrip() {
        val state = emptyState()
        state.states.put("fab", bundleOf("expanded" to true))
        state.states.put("sheet", bundleOf("title" to "Calm", "offset" to 12))
        val copy = roundTrip(state, javaClass.classLoader)
        // A null super state written out comes back as AbsSavedState.EMPTY_STATE rather than null.
        assertSame(AbsSavedState.EMPTY_STATE, copy.superState)
        // The keys read back are fab then sheet, by position through keyAt.
        assertEquals(listOf("fab", "sheet"), (0 until copy.states.size()).map { copy.states.keyAt(it) })
        assertEquals(true, copy.states["fab"]!!.getBoolean("expanded"))
        assertEquals("Calm", copy.states["sheet"]!!.getString("title"))
        assertEquals(12, copy.states["sheet"]!!.getInt("offset"))
    }

    @Test
    fun emptyStateRoundTripsThroughTheCreatorWithoutAClassLoader() {
        val copy = roundTrip(emptyState(), null)
        assertEquals(0, copy.states.size())
        assertSame(AbsSavedState.EMPTY_STATE, copy.superState)
    }
}
