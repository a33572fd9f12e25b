/*
 * Runs a Temporizador on a daemon thread and samples its six lamp colours once, in the middle of
 * each of its four timed phases. The checks confirm that one side shows red while the other goes
 * green and then yellow.
 */
package Gui;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.awt.Color;

import org.junit.jupiter.api.Test;

class TemporizadorTest {

    static final Color APAGADO = Color.DARK_GRAY;

    @Test
    void percorreAsFasesNaOrdemDoComentario() throws InterruptedException {
        Temporizador temp = new Temporizador();
        Thread relogio = new Thread(temp);
        relogio.setDaemon(true);
        // Taken just before start, so each sample time is measured from close to the thread's
        // first phase.
        long inicio = System.nanoTime();
        relogio.start();

        // Cada amostra fica no meio da sua fase: 0-5 s, 5-7 s, 7-12 s e 12-13 s.
        // Cores: lado um vermelho, amarelo, verde; lado dois vermelho, amarelo, verde.
        fase(temp, inicio, 2500, APAGADO, APAGADO, Color.GREEN, Color.RED, APAGADO, APAGADO);
        fase(temp, inicio, 6000, APAGADO, Color.YELLOW, APAGADO, Color.RED, APAGADO, APAGADO);
        fase(temp, inicio, 9500, Color.RED, APAGADO, APAGADO, APAGADO, APAGADO, Color.GREEN);
        fase(temp, inicio, 12500, Color.RED, APAGADO, APAGADO, APAGADO, Color.YELLOW, APAGADO);
    }

    private static void fase(Temporizador temp, long inicio, long ms, Color... esperadas)
            throws InterruptedException {
        // Sleeps only the time left until ms after inicio, so delays from earlier samples do not
        // add up; if that moment has already passed, it reads at once.
        Thread.sleep(Math.max(0, ms - (System.nanoTime() - inicio) / 1_000_000));
        assertArrayEquals(esperadas, new Color[] {temp.getVermelho(), temp.getAmarelo(), temp.getVerde(),
                temp.getVermelho2(), temp.getAmarelo2(), temp.getVerde2()}, "aos " + ms + " ms");
    }
}
