package app.guest

/**
 * Collects the results of [PassageViewModel.sendUseCase] into the screen state.
 */
class ReloadCardsJob(
    private val vm: PassageViewModel
) {
    suspend operator fun invoke() {
        // Results are tagged with index 3 and collected until the flow completes.
        vm.sendUseCase(null).collect(StateCollector(vm, 3))
    }
}
