/*
 * MIDlet entry point that owns the Display and the screens reused across the app. startApp builds
 * the splash, menu and hall list once and starts the splash timer. The show methods just swap the
 * current screen, so the menu and hall list keep their selection between visits.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

public class Rayzan extends MIDlet {

    Display display;
    Splash splash;
    Menu menu;
    Talar talar;
    public int kc;

    @Override
    protected void destroyApp(boolean unconditional) throws MIDletStateChangeException {

    }

    @Override
    protected void pauseApp() {

    }

    @Override
    protected void startApp() throws MIDletStateChangeException {

	display = Display.getDisplay(this);
	splash = new Splash(this);
	menu = new Menu(this);
	talar= new Talar(this);
	display.setCurrent(splash);
	// waitThenShowMenu sleeps 17 seconds on its own thread, so startApp returns at once.
	new Thread() {
	    public void run() {
		splash.waitThenShowMenu();
	    }
	}.start();

    }

    /**
     * Used for screens made on demand, such as the pages opened from the menu and the hall list.
     */
    public void showCanvas(Displayable d) {
	display.setCurrent(d);
    }

    public void showMenu() {
	display.setCurrent(menu);
    }
    
	public void showMenu2() {
		display.setCurrent(talar);
	}

    public void showSplash() {
	display.setCurrent(splash);
    }


}
