/*
 * The abstract Dagger builder base for CahayaApplication's Android injector.
 */
package app.di

import com.ixrera.pupr.CahayaApplication
import dagger.android.AndroidInjector

abstract class AppComponentBase
    : AndroidInjector.Builder<CahayaApplication>()
