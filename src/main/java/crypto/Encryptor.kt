package crypto

/**
 * The bundled data is plain JSON, so there is nothing to encrypt; RawDataManager takes one and
 * calls nothing on it.
 */
class Encryptor
