package app.core;

import com.qualalin.filmograph.FilmographApp;

/**
 * Receives the application instance.
 */
public interface AppConfigurer
	{
	/**
	 * @param app the application instance.
	 */
	public void configure(FilmographApp app);
	}
