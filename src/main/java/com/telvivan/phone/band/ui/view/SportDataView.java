package com.telvivan.phone.band.ui.view;

/**
 * allData is handed over as one whole array per update.
 */
public interface SportDataView {
	void showSportChartData(int[] allData);
}
