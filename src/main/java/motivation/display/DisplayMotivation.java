/*
 * Holds one motivation text in four variants (English or Russian, male or female), together with
 * its category ids and its favorite and custom flags. localizedText chooses a variant from the
 * app's language resource and the given gender, then passes it through TextUtils.formatText. The
 * object is Parcelable: writeToParcel and DisplayMotivationCreator must write and read the fields
 * in the same order. equals, hashCode and toString cover all eight fields.
 */
package motivation.display;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.kk.grow.affirmation.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import onboarding2.Gender;

import util.TextUtils;

public final class DisplayMotivation implements Parcelable {
    public int id;

    public String enMale;

    /**
     * enFemale and ruFemale may be null; the constructor checks only enMale, ruMale and
     * categoriesIds.
     */
    public String enFemale;

    public String ruMale;

    public String ruFemale;

    public List<Integer> categoriesIds;

    public boolean isFavorite;

    public boolean isCustom;

    public DisplayMotivation(int id, String enMale, String enFemale, String ruMale, String ruFemale, List<Integer> categoriesIds, boolean isFavorite, boolean isCustom) {
        Intrinsics.checkNotNullParameter(enMale, "enMale");
        Intrinsics.checkNotNullParameter(ruMale, "ruMale");
        Intrinsics.checkNotNullParameter(categoriesIds, "categoriesIds");
        this.id = id;
        this.enMale = enMale;
        this.enFemale = enFemale;
        this.ruMale = ruMale;
        this.ruFemale = ruFemale;
        this.categoriesIds = categoriesIds;
        this.isFavorite = isFavorite;
        this.isCustom = isCustom;
    }

    public String localizedText(Context context, Gender gender) {
        String female;
        String ruFemaleValue;
        boolean male;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(gender, "gender");
        // Every gender other than Female takes the male text.
        male = gender != Gender.Female;
        String enMaleNull = "";
        if (this.isCustom) {
            // Custom motivations skip the language and gender choice and always show enMale.
            return TextUtils.formatText(this.enMale);
        } else {
            String language = context.getString(R.string.lang_verifier);
            Intrinsics.checkNotNullExpressionValue(language, "context.getString(R.string.lang_verifier)");
            // Only the exact value "ru" selects Russian text; every other language value falls
            // through to the English branch below.
            if (Intrinsics.areEqual(language, "ru")) {
                // Russian uses ruFemale only for a female reader with a non-blank ruFemale; with
                // Female and ruFemale "  ", the result is ruMale.
                if (male || (this.ruFemale == null || StringsKt.isBlank(this.ruFemale))) {
                    enMaleNull = this.ruMale;
                } else {
                    ruFemaleValue = this.ruFemale;
                    enMaleNull = ruFemaleValue;
                    if (ruFemaleValue == null) {
                        enMaleNull = "";
                    }
                }
                return TextUtils.formatText(enMaleNull);
            }
            // The female text is used only when it is present and not blank
            if (!male && !(this.enFemale == null || StringsKt.isBlank(this.enFemale))) {
                female = this.enFemale;
                enMaleNull = female;
                if (female == null) {
                    enMaleNull = "";
                }
            } else {
                // Used for male readers and for female readers whose enFemale is null or blank.
                enMaleNull = this.enMale;
            }
            return TextUtils.formatText(enMaleNull);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.enMale);
        out.writeString(this.enFemale);
        out.writeString(this.ruMale);
        out.writeString(this.ruFemale);
        List<Integer> value = this.categoriesIds;
        // The list size is written before its elements so the reader knows how many ints follow;
        // ids [3, 5] are written as 2, 3, 5.
        out.writeInt(value.size());
        for (Integer next : value) {
            out.writeInt(next.intValue());
        }
        // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
        out.writeInt(isFavorite ? 1 : 0);
        out.writeInt(isCustom ? 1 : 0);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DisplayMotivation)) {
            return false;
        }
        DisplayMotivation displayMotivation = (DisplayMotivation) other;
        if (this.id != displayMotivation.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enMale, displayMotivation.enMale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.enFemale, displayMotivation.enFemale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruMale, displayMotivation.ruMale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruFemale, displayMotivation.ruFemale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoriesIds, displayMotivation.categoriesIds)) {
            return false;
        }
        if (this.isFavorite != displayMotivation.isFavorite) {
            return false;
        }
        return this.isCustom == displayMotivation.isCustom;
    }

    @Override
    public int hashCode() {
        // Fields are folded in with the multiplier 31, in the same order as equals; the nullable
        // female strings count as 0 when null.
        int combined = (this.enMale.hashCode() + this.id * 31) * 31;
        String str = this.enFemale;
        int hashCode = str == null ? 0 : str.hashCode();
        int combined2 = (this.ruMale.hashCode() + (combined + hashCode) * 31) * 31;
        String str2 = this.ruFemale;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        int hashCode3 = (this.categoriesIds.hashCode() + ((combined2 + hashCode2) * 31)) * 31;
        // Each boolean adds 1 when true and 0 when false before the final steps.
        int favoriteHash = (hashCode3 + (this.isFavorite ? 1 : 0)) * 31;
        return favoriteHash + (this.isCustom ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DisplayMotivation(id=");
        builder.append(this.id);
        builder.append(", enMale=");
        builder.append(this.enMale);
        builder.append(", enFemale=");
        builder.append(this.enFemale);
        builder.append(", ruMale=");
        builder.append(this.ruMale);
        builder.append(", ruFemale=");
        builder.append(this.ruFemale);
        builder.append(", categoriesIds=");
        builder.append(this.categoriesIds);
        builder.append(", isFavorite=");
        builder.append(this.isFavorite);
        builder.append(", isCustom=");
        builder.append(this.isCustom);
        builder.append(')');
        return builder.toString();
    }


    public static final class DisplayMotivationCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int readInt = parcel.readInt();
            // The strings are read in writing order: enMale, enFemale, ruMale, ruFemale. A null
            // enMale or ruMale makes the constructor throw.
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            String readString3 = parcel.readString();
            String readString4 = parcel.readString();
            int readInt2 = parcel.readInt();
            // A negative count makes the ArrayList constructor throw before the loop runs.
            ArrayList<Integer> ids = new ArrayList<>(readInt2);
            for (int index = 0; index != readInt2; index++) {
                ids.add(Integer.valueOf(parcel.readInt()));
            }
            // Java evaluates arguments left to right, so isFavorite is read before isCustom, which
            // matches the write order.
            return new DisplayMotivation(readInt, readString, readString2, readString3, readString4, ids, parcel.readInt() != 0, parcel.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new DisplayMotivation[size];
        }
    }

    /**
     * Android finds this Creator through the static field named CREATOR when it rebuilds objects
     * from a parcel.
     */
    public static final Parcelable.Creator<DisplayMotivation> CREATOR = new DisplayMotivationCreator();
}
