/*
 * Exposes the ViewModelFactory that SplashActivity uses to create SplashViewModel.
 */
package com.lorledex.zlib.ui.splash

import com.lorledex.zlib.util.ViewModelFactory

abstract class SplashComponent {

    abstract fun getViewModelFactory(): ViewModelFactory

}
