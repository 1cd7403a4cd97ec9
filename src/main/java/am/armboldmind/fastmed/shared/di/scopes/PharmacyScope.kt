/*
 * Runtime-retained javax.inject scope annotation; scoped bindings have one instance per matching
 * component.
 */
package am.armboldmind.fastmed.shared.di.scopes

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@kotlin.annotation.Retention(AnnotationRetention.RUNTIME)
annotation class PharmacyScope
