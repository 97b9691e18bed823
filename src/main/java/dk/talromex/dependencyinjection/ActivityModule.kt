/*
 * Hilt module in the activity component that exposes the hosting Activity as an AppCompatActivity
 * and binds the bluetooth, location and permission interfaces to their screen implementations.
 * Each binding returns its argument unchanged, so the implementation classes must themselves be
 * injectable in this component.
 */
package dk.talromex.dependencyinjection

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dk.talromex.utils.bluetooth.BluetoothManager
import dk.talromex.utils.bluetooth.ScreenBluetoothManager
import dk.talromex.utils.location.LocationManager
import dk.talromex.utils.location.ScreenLocationManager
import dk.talromex.utils.permissions.PermissionManager
import dk.talromex.utils.permissions.ScreenPermissionManager

@Module
@InstallIn(ActivityComponent::class)
/**
 * Module which provides dependencies from each Activity's context
 */
object ActivityModule {
    /**
     * The unchecked cast throws ClassCastException when an injection is resolved for an activity
     * that does not extend AppCompatActivity.
     */
    @Provides
    fun provideAppCompatActivity(activity: Activity): AppCompatActivity =
            activity as AppCompatActivity

    @Provides
    fun provideBluetoothManager(screenBluetoothManager: ScreenBluetoothManager): BluetoothManager =
            screenBluetoothManager

    @Provides
    fun provideLocationManager(screenLocationManager: ScreenLocationManager): LocationManager =
            screenLocationManager

    @Provides
    fun providePermissionManager(screenPermissionManager: ScreenPermissionManager): PermissionManager =
            screenPermissionManager
}
