package app.guest

/**
 * Runs [PassageViewModel.stopUseCase].
 */
class ClearCacheJob(
    private val vm: PassageViewModel
) {
    suspend operator fun invoke() {
        // Unlike the other jobs, no result is collected into the state.
        vm.stopUseCase(null)
    }
}
