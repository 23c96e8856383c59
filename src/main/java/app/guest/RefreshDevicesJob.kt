package app.guest

/**
 * Collects the results of [PassageViewModel.devicesFlow] into the screen state.
 */
class RefreshDevicesJob(
    private val vm: PassageViewModel
) {
    suspend operator fun invoke() {
        // Results are tagged with index 1 and collected until the flow completes.
        vm.devicesFlow.dispatch(null).collect(StateCollector(vm, 1))
    }
}
