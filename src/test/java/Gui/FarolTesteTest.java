/*
 * Starts the traffic-light program on its own thread, waits for its two GuiFarol windows and
 * checks that, partway into the first phase, the first window lights only green and the second
 * only red. Colours are read straight from the windows' vermelho, amarelo and verde fields, which
 * the running program must already have filled.
 */
package Gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FarolTesteTest {

    @Test
    void mainAbreDuasJanelasComAsCoresDaPrimeiraFase() throws InterruptedException {
        Thread programa = new Thread(() -> FarolTeste.main(new String[0]));
        // Daemon, so the program's thread cannot keep the test JVM alive after the test ends.
        programa.setDaemon(true);
        programa.start();

        // Espera as duas janelas e a primeira cópia das cores do temporizador.
        List<GuiFarol> janelas = new ArrayList<>();
        // Polls up to 200 times, 50 ms apart (about 10 s in all), and rebuilds the list on each
        // pass so frames are never counted twice.
        for (int i = 0; i < 200 && (janelas.size() < 2 || janelas.get(1).vermelho == null); i++) {
            Thread.sleep(50);
            janelas.clear();
            for (Frame f : Frame.getFrames()) {
                if (f instanceof GuiFarol) {
                    janelas.add((GuiFarol) f);
                }
            }
        }
        // A primeira fase dura 5 s: lê as cores bem no meio dela.
        Thread.sleep(2000);

        assertEquals(2, janelas.size());
        // Which window counts as side one follows the order in which Frame.getFrames returns them.
        GuiFarol lado1 = janelas.get(0);
        GuiFarol lado2 = janelas.get(1);
        assertTrue(lado1.isShowing() && lado2.isShowing());
        assertArrayEquals(new Color[] {Color.DARK_GRAY, Color.DARK_GRAY, Color.GREEN},
                new Color[] {lado1.vermelho, lado1.amarelo, lado1.verde});
        assertArrayEquals(new Color[] {Color.RED, Color.DARK_GRAY, Color.DARK_GRAY},
                new Color[] {lado2.vermelho, lado2.amarelo, lado2.verde});
    }
}
