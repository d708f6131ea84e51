package rfi2d.engine.ui;

import rfi2d.engine.ControlBase;

/**
 * Told when a control is tapped.
 */
public interface ControlClick {

	public void OnClick(ControlBase sender);
}
