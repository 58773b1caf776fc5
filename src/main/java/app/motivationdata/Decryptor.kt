package app.motivationdata

import android.content.Context
import app.data.RawMotivationRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Reads the bundled data file. The file is plain JSON, so it is read as it is: nothing is
 * decrypted.
 */
class Decryptor(context: Context, private val rawMotivationRepository: RawMotivationRepository) {

    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun getMotivationData(): MotivationData? = moshi.adapter(MotivationData::class.java).fromJson(rawMotivationRepository.getRawData())

    fun getCategoryData(): CategoryData? = moshi.adapter(CategoryData::class.java).fromJson(rawMotivationRepository.getRawData())
}
