/*
 * Abstract subclass of the face detect screen with no members of its own.
 */
package com.lm.gaoyi.main.add.face;

import com.baidu.idl.face.platform.ui.FaceDetectActivity;

public abstract class FaceKZActivity extends FaceDetectActivity {
}
