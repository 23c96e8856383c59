package app.remote

import app.ble.BleRepositoryImpl
import app.repository.net.NetRepositoryImpl
import session.UserRepository

/** The user, network and door repositories a screen works with together. */
class Repositories(
    val users: UserRepository,
    val net: NetRepositoryImpl,
    val ble: BleRepositoryImpl,
)
