/*
 * Stand-in for Google Mobile Ads' AdView, which no registry here serves: only the type, for
 * Main3Activity's field.
 */
package com.google.android.gms.ads;

public class AdView {
}
