/*
 * An abstract base naming four package-private request operations that a presenter must implement.
 */
package com.lm.gaoyi.data.presenter;

public abstract class MainPresenter {
    abstract void getUser();
    abstract void getData();
    abstract void getImage();
    abstract void getError();
}
