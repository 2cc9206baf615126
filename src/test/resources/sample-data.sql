-- A few line lists, species and lines, for the tests and the README's example.

INSERT INTO line_list (id, name) VALUES (1, 'Recommended'), (2, 'Survey'), (3, 'Hot core');

INSERT INTO species (id, name) VALUES (1, 'CO'), (2, 'HCN'), (3, 'CH3OH'), (4, 'SiO');

INSERT INTO catalog_line VALUES
(1, 1, 'CO', 'carbon monoxide', '115271.2018(5)', '115271.2018(5)', 0.0000, '1-0', NULL, 1.0000, 'Ref A', 115271.2018, 1, 0, 1, 0, 0, 0),
(1, 1, 'CO', 'carbon monoxide', '230538.0000(5)', '230538.0000(5)', 3.8450, '2-1', NULL, 2.0000, 'Ref A', 230538.0, 2, 0, 2, 1, 0, 1),
(1, 2, 'HCN', 'hydrogen cyanide', '88631.8470(1)', NULL, 0.0000, '1-0 F=2-1', 0.5556, 1.0000, 'Ref B', 88631.847, 1, 0, 1, 0, 0, 0),
(2, 3, 'CH3OH', 'methanol', '96741.3750(5)', '96741.3710(10)', 4.6360, '2(0,2)-1(0,1) A+', NULL, 1.6170, 'Ref C', 96741.375, 2, 0, 2, 1, 0, 1),
(2, 3, 'CH3OH', 'methanol', '241791.4310(50)', 'M', 25.1230, '5(0,5)-4(0,4) A+', NULL, 4.9990, 'Ref C', 241791.431, 5, 0, 5, 4, 0, 4),
(2, 1, 'CO', 'carbon monoxide', '345795.9899(5)', NULL, 11.5350, '3-2', NULL, 3.0000, 'Ref A', 345795.9899, 3, 0, 3, 2, 0, 2),
(3, 4, 'SiO', 'silicon monoxide', '86846.9600(10)', '86846.9600(10)', 1.4480, '2-1 v=0', NULL, 2.0000, 'Ref D', 86846.96, 2, 0, 2, 1, 0, 1),
(3, 3, 'CH3OH', 'methanol', '338408.6980(50)', NULL, 16.8340, '7(0,7)-6(0,6) A+', NULL, 6.9960, 'Ref C', 338408.698, 7, 0, 7, 6, 0, 6);
