package frames;

import pregledUcenici.tabelaBavljenjeSportomRenderer;

/**
 * Tablica nastavnih sredstava: redni broj u stupcu 0, naziv u stupcu 1.
 */
public class tabelaPomagalaUpisRenderer extends tabelaBavljenjeSportomRenderer {
}
