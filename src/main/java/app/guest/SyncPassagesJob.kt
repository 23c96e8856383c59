package app.guest

/**
 * Collects the results of saveUseCase into the screen state, tagged with index 2.
 */
class SyncPassagesJob(
    private val vm: PassageViewModel
) {
    suspend operator fun invoke() {
        vm.saveUseCase(null).collect(StateCollector(vm, 2))
    }
}
