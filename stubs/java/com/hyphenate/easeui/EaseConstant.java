// Stand-in for EaseUI's EaseConstant (chat UI constants): the app's Constants extends it and uses none of its own.
package com.hyphenate.easeui;

public class EaseConstant {
}
