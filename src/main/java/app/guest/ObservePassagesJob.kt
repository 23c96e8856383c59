package app.guest

/**
 * Collects the results of [PassageViewModel.loadDevicesUseCase] into the screen state.
 */
class ObservePassagesJob(
    private val vm: PassageViewModel
) {
    suspend operator fun invoke() {
        // Results are tagged with index 0 and collected until the flow completes.
        vm.loadDevicesUseCase(null).collect(StateCollector(vm, 0))
    }
}
