/*
 * Turns JSON text into lists of DisplayCategory through Moshi adapters. The no-argument
 * constructor builds two Moshi instances: the one in retrofit supplies the List<Integer> adapter,
 * and the one from TextUtils.buildParser supplies the List<DisplayCategory> adapter. A second
 * constructor fills the same six fields with a class, qualifier, function, bundle, view model
 * store and state owner instead. decodeList works only when categoryListConverter holds a
 * JsonAdapter, as the no-argument constructor sets it.
 */
package motivation.display;

import android.os.Bundle;

import androidx.lifecycle.ViewModelStore;
import androidx.savedstate.SavedStateRegistryOwner;

import kotlin.collections.CollectionsKt;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

import org.koin.core.qualifier.Qualifier;

import util.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

public final class MotivationsRepository {
    public final Object retrofit;
    public Object retrofitConverterFactory;
    public final Object integerListType;
    public final Object integerListConverter;
    public final Object categoryListType;
    public final Object categoryListConverter;

    public MotivationsRepository() {
        Moshi.Builder builder = new Moshi.Builder();
        builder.add(new KotlinJsonAdapterFactory());
        // KotlinJsonAdapterFactory lets this Moshi instance build adapters for Kotlin classes by
        // reflection.
        this.retrofit = builder.build();
        this.retrofitConverterFactory = TextUtils.buildParser(new Moshi.Builder());
        // The parameterized type asks Moshi for a list adapter whose elements are decoded as
        // Integer.
        ParameterizedType integerType = Types.newParameterizedType(List.class, Integer.class);
        this.integerListType = integerType;
        this.integerListConverter = ((Moshi) retrofit).adapter(integerType);
        ParameterizedType categoryType = Types.newParameterizedType(List.class, DisplayCategory.class);
        this.categoryListType = categoryType;
        // The cast requires TextUtils.buildParser to return a Moshi instance.
        this.categoryListConverter = ((Moshi) retrofitConverterFactory).adapter(categoryType);
    }

    public MotivationsRepository(KClass clazz, Qualifier retrofitConverterFactory, Function0 integerListType, Bundle categoryListType, ViewModelStore viewModelStore, SavedStateRegistryOwner savedStateRegistryOwner) {
        // Only clazz and viewModelStore are checked for null; the other four arguments may be
        // null.
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(viewModelStore, "viewModelStore");
        this.retrofit = clazz;
        this.retrofitConverterFactory = retrofitConverterFactory;
        this.integerListType = integerListType;
        this.categoryListType = categoryListType;
        this.integerListConverter = viewModelStore;
        this.categoryListConverter = savedStateRegistryOwner;
    }

    /**
     * Malformed JSON makes the adapter throw IOException, which reaches the caller unchanged.
     */
    public final List decodeList(String value) throws IOException {
        Intrinsics.checkNotNullParameter(value, "value");
        // A null result is replaced by an empty list, so callers never receive null.
        List list = (List) ((JsonAdapter) categoryListConverter).fromJson(value);
        // The JSON text "null" decodes to null and so returns an empty list.
        return list == null ? CollectionsKt.emptyList() : list;
    }
}
