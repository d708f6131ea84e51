package rfi2d.engine;

/**
 * Anything the game updates and draws once per frame and releases when done.
 */
public interface RenderInterface {

	public void update(float deltaTime);
	public void render(float deltaTime);
	public void dispose();
}
