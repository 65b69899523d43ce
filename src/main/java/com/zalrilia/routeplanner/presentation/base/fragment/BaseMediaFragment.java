/*
 * Subclass of BaseChooseFileFragment that adds no members of its own.
 */
package com.zalrilia.routeplanner.presentation.base.fragment;

public abstract class BaseMediaFragment<VB extends androidx.viewbinding.ViewBinding> extends BaseChooseFileFragment<VB> {}
