package motivation.display;

import android.os.Bundle;

import androidx.lifecycle.g0_2;

import bb.s_2;

import com.kk.grow.affirmation.motivations.categories.DisplayCategory;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import mb.j_2;

import util.TextUtils;

import va.k_2;
import va.w_2;
import va.z_2;

/**
 * Fields are typed Object because the two constructors store different kinds of values in them.
 * Check which constructor built an instance before casting a field.
 */
public final class MotivationsRepository {
    public final Object retrofit;
    public Object retrofitConverterFactory;
    public final Object integerListType;
    public final Object integerListConverter;
    public final Object categoryListType;
    public final Object categoryListConverter;

    public MotivationsRepository() {
        w_2.a_2 builder = new w_2.a_2();
        builder.a(new ya.b_2());
        this.retrofit = new w_2(builder);
        this.retrofitConverterFactory = TextUtils.buildParser(new w_2.a_2());
        // A ParameterizedType is needed because List.class alone carries no element type at
        // runtime.
        ParameterizedType integerType = z_2.e(List.class, Integer.class);
        this.integerListType = integerType;
        this.integerListConverter = ((w_2) retrofit).b(integerType);
        ParameterizedType categoryType = z_2.e(List.class, DisplayCategory.class);
        this.categoryListType = categoryType;
        // This converter comes from the second builder, not from retrofit. decodeList depends on
        // it.
        this.categoryListConverter = ((w_2) retrofitConverterFactory).b(categoryType);
    }

    public MotivationsRepository(sb.d_2 clazz, gd.a_2 retrofitConverterFactory, lb.a_2 integerListType, Bundle categoryListType, g0_2 viewModelStore, androidx.savedstate.c_2 savedStateRegistryOwner) {
        j_2.e(clazz, "clazz");
        j_2.e(viewModelStore, "viewModelStore");
        this.retrofit = clazz;
        this.retrofitConverterFactory = retrofitConverterFactory;
        this.integerListType = integerListType;
        this.categoryListType = categoryListType;
        this.integerListConverter = viewModelStore;
        this.categoryListConverter = savedStateRegistryOwner;
    }

    public final List decodeList(String value) {
        j_2.e(value, "value");
        // A null result is replaced by s_2.q, so callers never receive null.
        List list = (List) ((k_2) categoryListConverter).a(value);
        return list == null ? s_2.q : list;
    }
}
