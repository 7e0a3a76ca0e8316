import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.MediaException;
import javax.microedition.media.Player;
import javax.microedition.media.control.VolumeControl;

public class Splash extends Canvas {
    public Splash(Rayzan m) {
	midlet = m;
	setFullScreenMode(true);
	InputStream is = this.getClass().getResourceAsStream("/md.mid");
	DataInputStream dis = new DataInputStream(is);
	try {
	    player = Manager.createPlayer(dis, "audio/midi");
	    // A loop count of -1 repeats the tune until stop is called from keyPressed or
	    // waitThenShowMenu.
	    player.setLoopCount(-1);
	    player.realize();

	    // For volume control
	    VolumeControl vc = (VolumeControl) (player.getControl("VolumeControl"));
	    // 100 is the top of the 0 to 100 volume scale.
	    vc.setLevel(100);
	    player.start();

	} catch (IOException ex) {
	} catch (MediaException e) {
	}

    }

    Rayzan midlet;
    int time;
    Player player;

    protected void paint(Graphics g) {
	int cw = getWidth();
	int ch = getHeight();

	g.setColor(0x1259);
	g.fillRect(0, 0, cw, ch);

	try {
	   
		Image image = Image.createImage("/first.png");
	    g.drawImage(image, cw / 2, ch / 2, Graphics.HCENTER | Graphics.VCENTER);
	    	} catch (IOException e) {
	    		e.printStackTrace();
	    	}
    }

    boolean show = true;

    protected void keyPressed(int keyCode) {
	super.keyPressed(keyCode);
	midlet.showMenu();
	try {
	    if (player != null)
		player.stop();
	} catch (MediaException e) {
	}
	// Cleared so the pending wait in waitThenShowMenu neither switches screens nor stops the player
	// a second time.
	show = false;

    }

    // Waits 17 seconds, then moves on to the menu unless a key was pressed.
    public void waitThenShowMenu() {
	try {
	    Thread.sleep(17000);
	} catch (InterruptedException e) {
	}
	try {
	    if (show) {
		midlet.showMenu();
		if (player != null)
		    player.stop();
	    }
	} catch (MediaException e) {
	}
    }
}
