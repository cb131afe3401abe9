/*
 * Declares an empty final class with no members or behavior.
 */
package com.obdazo.kuailedabenying;

public final class EmptyHolder {}
