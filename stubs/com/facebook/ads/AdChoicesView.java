// Stand-in for Facebook Audience Network's AdChoicesView: only declared, as the plug-in only
// declares a field of it.
package com.facebook.ads;

public class AdChoicesView {
}
