package config

import java.util.concurrent.atomic.AtomicReference

/**
 * One configuration value. [instance] holds the configuration in use (starting with no value);
 * set() replaces it.
 */
class ConfigProvider(private val value: Any?) {
    fun readValue(): Any? = value

    companion object {
        val instance: AtomicReference<ConfigProvider> = AtomicReference(ConfigProvider(null))
    }
}
