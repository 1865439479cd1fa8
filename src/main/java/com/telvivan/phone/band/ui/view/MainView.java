package com.telvivan.phone.band.ui.view;

/**
 * A single callback to open the user data details screen.
 */
public interface MainView {
	void skipUserDataParticulars();
}
