package rfi2d.engine.ui;

import rfi2d.engine.ControlBase;

/**
 * Told when the user changes a control's value.
 */
public interface ControlChange {

	public void OnChange(ControlBase sender, float value);
}
