package onboarding2

/**
 * The user's gender as chosen in the onboarding; motivations and descriptions use the female text
 * only for Female.
 */
enum class Gender {
    Male,
    Female,
    Other,
    Skipped
}
