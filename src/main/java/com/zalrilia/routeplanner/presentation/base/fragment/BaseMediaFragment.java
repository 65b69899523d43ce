package com.zalrilia.routeplanner.presentation.base.fragment;

/**
 * Adds nothing. It inherits the file and media launchers unchanged.
 */
public abstract class BaseMediaFragment<VB extends z4.a_2> extends BaseChooseFileFragment<VB> {}
